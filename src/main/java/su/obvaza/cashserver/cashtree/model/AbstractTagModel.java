/*
 * Operations on tag types and tags; CashTree and the tests use only the read methods, taking the
 * implementation from CashTreeConfig.
 */
package su.obvaza.cashserver.cashtree.model;

import java.util.List;

import su.obvaza.cashserver.cashtree.domain.Tag;
import su.obvaza.cashserver.cashtree.domain.TagType;

public abstract class AbstractTagModel {

    public abstract void addTagType(TagType type);

    public abstract void editTagType(TagType oldTagType, TagType newTagType);

    public abstract void delTagType(TagType tagType);

    public abstract void addTag(Tag tag);

    public abstract void editTag(Tag oldTag, Tag newTag);

    public abstract void delTag(Tag tag);

    public abstract List<TagType> getTagTypes();

    /**
     * The test expects an empty list, not an error, when the type is null.
     */
    public abstract List<Tag> getTagsByType(TagType type);

    public abstract List<Tag> getTags();

    public abstract boolean isExistTagType(String type);

    public abstract boolean isExistTag(Tag tag);
}
