/*
 * A named kind of tag, filled by Dozer from a ShopGroupLabel's name.
 */
package su.obvaza.cashserver.cashtree.domain;

public class TagType {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
