/*
 * REST shape of a tag group; DomainConverter maps it to TagType through its name.
 */
package su.obvaza.cashserver.core.cashregistry.domain;

public class ShopGroupLabel {

    private String name;

    public String getName() {
        return name;
    }
}
