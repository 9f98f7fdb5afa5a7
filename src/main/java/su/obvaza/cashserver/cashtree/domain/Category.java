/*
 * A tree node kind that adds no fields to Node.
 */
package su.obvaza.cashserver.cashtree.domain;

public class Category extends Node {
}
