/*
 * REST shape of a tag, holding its name and its group; DomainConverter turns it into a Tag.
 */
package su.obvaza.cashserver.core.cashregistry.domain;

public class ShopLabel {

    private String name;
    private ShopGroupLabel shopGroupLabel;

    public String getName() {
        return name;
    }

    public ShopGroupLabel getShopGroupLabel() {
        return shopGroupLabel;
    }
}
