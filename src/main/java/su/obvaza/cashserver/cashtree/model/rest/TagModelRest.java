/*
 * Serves tag types and tags read from a remote REST client, converting each shop group label to a
 * TagType and each shop label to a Tag through the shared domain converter. Every read method
 * builds a fresh list, fills it item by item and returns it even after a failure, so callers get
 * whatever was converted before the error, often an empty list. HTTP client errors are logged at
 * debug level and all other exceptions at error level. All write operations and existence checks
 * throw UnsupportedOperationException.
 */
package su.obvaza.cashserver.cashtree.model.rest;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.client.HttpClientErrorException;

import su.obvaza.cashserver.cashtree.domain.Tag;
import su.obvaza.cashserver.cashtree.domain.TagType;
import su.obvaza.cashserver.cashtree.domain.converter.DomainConverter;
import su.obvaza.cashserver.cashtree.model.AbstractTagModel;
import su.obvaza.cashserver.core.cashregistry.domain.ShopGroupLabel;
import su.obvaza.cashserver.core.cashregistry.domain.ShopLabel;
import su.obvaza.cashserver.rest.client.IClientGetter;

public class TagModelRest extends AbstractTagModel {

    private static final Logger log = LoggerFactory.getLogger(TagModelRest.class);

    /**
     * Supplies the REST client; getClient() is called on every read rather than kept in a field
     * here.
     */
    @Autowired
    private IClientGetter clientGetter;
    /**
     * Converts REST label objects into the tag domain types.
     */
    @Autowired
    private DomainConverter domainConverter;

    @Override
    public void addTagType(TagType type) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public void editTagType(TagType oldTagType, TagType newTagType) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public void delTagType(TagType tagType) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public void addTag(Tag tag) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public void editTag(Tag oldTag, Tag newTag) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public void delTag(Tag tag) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public List<TagType> getTagTypes() {
        List<TagType> tagTypes = new ArrayList<>();
        try {
            for (ShopGroupLabel groupLabel : clientGetter.getClient().getShopGroupLabelEntity().getShopGroupLabels()) {
                tagTypes.add(domainConverter.convert(groupLabel, TagType.class));
            }
        } catch (HttpClientErrorException e) {
            // A client-side HTTP error is only logged at debug level and not propagated; the list
            // built so far is returned.
            log.debug(e.getMessage());
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return tagTypes;
    }

    @Override
    public List<Tag> getTagsByType(TagType type) {
        List<Tag> tags = new ArrayList<>();
        try {
            // The type's name selects the labels; a null type throws inside the try, is caught by
            // the generic handler below and gives an empty list.
            for (ShopLabel shopLabel : clientGetter.getClient().getShopLabelEntity().getShopLabels(type.getName())) {
                tags.add(domainConverter.convert(shopLabel, Tag.class));
            }
        } catch (HttpClientErrorException e) {
            log.debug(e.getMessage());
        } catch (Exception e) {
            // Any other failure, including a conversion error midway through the loop, is logged
            // with its stack trace and the partially filled list is still returned.
            log.error(e.getMessage(), e);
        }
        return tags;
    }

    @Override
    public List<Tag> getTags() {
        List<Tag> tags = new ArrayList<>();
        try {
            for (ShopLabel shopLabel : clientGetter.getClient().getShopLabelEntity().getShopLabels()) {
                tags.add(domainConverter.convert(shopLabel, Tag.class));
            }
        } catch (HttpClientErrorException e) {
            log.debug(e.getMessage());
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return tags;
    }

    @Override
    public boolean isExistTagType(String type) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public boolean isExistTag(Tag tag) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

}
