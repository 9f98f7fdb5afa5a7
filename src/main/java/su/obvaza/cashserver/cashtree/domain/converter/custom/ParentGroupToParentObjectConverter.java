/*
 * Maps between a plain group code string and a ParentObject for Dozer: a non-null code becomes a
 * GROUP-typed parent, and only a GROUP-typed parent yields its code back.
 */
package su.obvaza.cashserver.cashtree.domain.converter.custom;

import org.dozer.DozerConverter;

import su.obvaza.cashserver.cashtree.domain.ParentObject;
import su.obvaza.cashserver.cashtree.domain.ParentType;

public class ParentGroupToParentObjectConverter extends DozerConverter<String, ParentObject> {

    public ParentGroupToParentObjectConverter() {
        super(String.class, ParentObject.class);
    }

    @Override
    public String convertFrom(ParentObject parentObject, String destination) {
        // A null parent, or a parent of any other type, maps to null rather than to its code.
        return (parentObject != null && ParentType.GROUP.equals(parentObject.getParentType()))
                ? parentObject.getParentCode() : null;
    }

    @Override
    public ParentObject convertTo(String source, ParentObject destination) {
        if (source == null) {
            return null;
        }
        return new ParentObject(ParentType.GROUP, source);
    }
}
