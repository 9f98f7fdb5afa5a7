/*
 * An immutable parent reference made of a kind and a code; DomainConverter's custom converter
 * relates it to the REST parentGroup string for groups and shops.
 */
package su.obvaza.cashserver.cashtree.domain;

public class ParentObject {

    private final ParentType parentType;
    private final String parentCode;

    public ParentObject(ParentType parentType, String parentCode) {
        this.parentType = parentType;
        this.parentCode = parentCode;
    }

    public ParentType getParentType() {
        return parentType;
    }

    public String getParentCode() {
        return parentCode;
    }
}
