/*
 * Copies REST objects into the tree domain with one Dozer mapper whose extra rules are registered
 * once, in the constructor. Dozer's default matching copies fields with equal names, such as code
 * and name; the rules here only cover fields whose names or types differ.
 */
package su.obvaza.cashserver.cashtree.domain.converter;

import static org.dozer.loader.api.FieldsMappingOptions.customConverter;

import org.dozer.DozerBeanMapper;
import org.dozer.loader.api.BeanMappingBuilder;

import su.obvaza.cashserver.cashtree.domain.Group;
import su.obvaza.cashserver.cashtree.domain.Shop;
import su.obvaza.cashserver.cashtree.domain.Tag;
import su.obvaza.cashserver.cashtree.domain.converter.custom.ParentGroupToParentObjectConverter;
import su.obvaza.cashserver.core.cashregistry.domain.ShopLabel;
import su.obvaza.cashserver.rest.domain.GroupInfo;
import su.obvaza.cashserver.rest.legacy.domain.ShopInfo;

public class DomainConverter {

    private final DozerBeanMapper mapper = new DozerBeanMapper();

    public DomainConverter() {
        mapper.addMapping(new BeanMappingBuilder() {
            @Override
            protected void configure() {
                // parentGroup is a code string while parent is a ParentObject, so a custom
                // converter bridges them; GroupInfo's clusterId has no field in Group and is not
                // carried over.
                mapping(GroupInfo.class, Group.class)
                        .fields("parentGroup", "parent", customConverter(ParentGroupToParentObjectConverter.class));
                mapping(ShopInfo.class, Shop.class)
                        .fields("parentGroup", "parent", customConverter(ParentGroupToParentObjectConverter.class));
                mapping(ShopLabel.class, Tag.class).fields("shopGroupLabel", "tagType");
            }
        });
    }

    public <T> T convert(Object source, Class<T> type) {
        return mapper.map(source, type);
    }
}
