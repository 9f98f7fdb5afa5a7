/*
 * A node kind that CashTree prints as a leaf and never descends into.
 */
package su.obvaza.cashserver.cashtree.domain;

public class Shop extends Node {
}
