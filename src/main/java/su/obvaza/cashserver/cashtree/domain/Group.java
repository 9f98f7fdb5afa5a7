/*
 * A node kind whose child groups and shops CashTree prints.
 */
package su.obvaza.cashserver.cashtree.domain;

public class Group extends Node {
}
