/*
 * Fields shared by every tree entry kind; the code is what the tree model's parent-code lookups
 * and CashTree's recursion pass as the parent.
 */
package su.obvaza.cashserver.cashtree.domain;

public abstract class Node {

    private String code;
    private String name;
    private ParentObject parent;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ParentObject getParent() {
        return parent;
    }

    public void setParent(ParentObject parent) {
        this.parent = parent;
    }
}
