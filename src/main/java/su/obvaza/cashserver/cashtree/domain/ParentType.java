/*
 * The two kinds of parent a ParentObject can name.
 */
package su.obvaza.cashserver.cashtree.domain;

public enum ParentType {
    GROUP, MIDDLE_SERVER
}
