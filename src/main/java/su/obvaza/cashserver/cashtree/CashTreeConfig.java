/*
 * Wires the objects that CashTree and the tests take from the context: one REST client behind a
 * getter, the Dozer-based converter, and REST-backed tree and tag models registered under their
 * abstract types.
 */
package su.obvaza.cashserver.cashtree;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

import su.obvaza.cashserver.cashtree.domain.converter.DomainConverter;
import su.obvaza.cashserver.cashtree.model.AbstractTagModel;
import su.obvaza.cashserver.cashtree.model.AbstractTreeModel;
import su.obvaza.cashserver.cashtree.model.rest.TagModelRest;
import su.obvaza.cashserver.cashtree.model.rest.TreeModelRest;
import su.obvaza.cashserver.rest.client.IClientGetter;
import su.obvaza.cashserver.rest.client.RestClient;

@Configuration
public class CashTreeConfig {

    @Bean
    public IClientGetter clientGetter() {
        // The base URL is read once, when this bean is created, so cashserver.url must be set
        // before the context is built.
        RestClient client = new RestClient(new RestTemplate(), System.getProperty("cashserver.url", "http://localhost:8080"));
        return () -> client;
    }

    @Bean
    public DomainConverter domainConverter() {
        return new DomainConverter();
    }

    @Bean
    public AbstractTreeModel treeModel() {
        return new TreeModelRest();
    }

    @Bean
    public AbstractTagModel tagModel() {
        return new TagModelRest();
    }
}
