/*
 * A node kind that adds no fields; AbstractTreeModel lists it by parent code.
 */
package su.obvaza.cashserver.cashtree.domain;

public class MiddleServer extends Node {
}
