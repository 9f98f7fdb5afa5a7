/*
 * A named tag and its type; DomainConverter fills it from ShopLabel, turning shopGroupLabel into
 * tagType by matching field names.
 */
package su.obvaza.cashserver.cashtree.domain;

public class Tag {

    private String name;
    private TagType tagType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TagType getTagType() {
        return tagType;
    }

    public void setTagType(TagType tagType) {
        this.tagType = tagType;
    }
}
