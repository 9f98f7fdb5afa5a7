/*
 * Runs the REST-backed models against the local stub server, which is started once for the class
 * and fed from a JSON data file. The tests check the order and parent links of tree queries, tag
 * reads, the fallback to empty lists when nothing answers, and the parent converter. Expected
 * codes and indexes come from that data file's entries and their order.
 */
package su.obvaza.cashserver.cashtree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.sun.net.httpserver.HttpServer;

import cashserver.CashServerStub;
import su.obvaza.cashserver.cashtree.domain.Node;
import su.obvaza.cashserver.cashtree.domain.ParentObject;
import su.obvaza.cashserver.cashtree.domain.ParentType;
import su.obvaza.cashserver.cashtree.domain.Tag;
import su.obvaza.cashserver.cashtree.domain.TagType;
import su.obvaza.cashserver.cashtree.domain.converter.custom.ParentGroupToParentObjectConverter;
import su.obvaza.cashserver.cashtree.model.AbstractTagModel;
import su.obvaza.cashserver.cashtree.model.AbstractTreeModel;

public class CashTreeTest {

    private static HttpServer server;
    private static AnnotationConfigApplicationContext context;
    private static AbstractTreeModel treeModel;
    private static AbstractTagModel tagModel;

    @BeforeClass
    public static void setUp() throws Exception {
        // Port 0 lets the system pick a free port; getAddress reports the port actually bound.
        server = CashServerStub.start(0, "stubs/cashserver.json");
        // This must come before the context, whose client bean reads cashserver.url when it is
        // created.
        System.setProperty("cashserver.url", "http://localhost:" + server.getAddress().getPort());
        context = new AnnotationConfigApplicationContext(CashTreeConfig.class);
        treeModel = context.getBean(AbstractTreeModel.class);
        tagModel = context.getBean(AbstractTagModel.class);
    }

    @AfterClass
    public static void tearDown() {
        // stop(0) shuts the server down without waiting for open exchanges.
        context.close();
        server.stop(0);
    }

    /**
     * List equality also checks order, so the assertions below fix the order of the returned nodes
     * as well as their members.
     */
    private static List<String> codes(List<? extends Node> nodes) {
        return nodes.stream().map(Node::getCode).collect(Collectors.toList());
    }

    @Test
    public void rootsOfAClusterAreItsGroupsThenItsShopsWithNoParent() {
        // G3 has no cluster and shows anyway; S2 has none and doesn't; S3 has a parent group.
        assertEquals(Arrays.asList("G1", "G3", "S1"), codes(treeModel.getRoots("north")));
    }

    @Test
    public void childrenOfAGroupKeepOnlyTheRequestedCluster() {
        // A null cluster id applies no cluster filter, so both child groups of G1 come back.
        assertEquals(Arrays.asList("G4", "G5"), codes(treeModel.getGroupsByParentCode(null, "G1")));
        assertEquals(Arrays.asList("G4"), codes(treeModel.getGroupsByParentCode("north", "G1")));
        assertEquals(Arrays.asList("S3"), codes(treeModel.getShopsByParentCode("north", "G1")));
        assertTrue(treeModel.getGroupsByParentCode("north", "").isEmpty());
        assertTrue(treeModel.getShopsByParentCode("north", null).isEmpty());
    }

    @Test
    public void allGroupsAndShopsCarryTheirParentGroup() {
        assertNull(treeModel.getGroups().get(0).getParent());
        // Index 3 is the fourth group in the returned order, and its parent is group G1.
        ParentObject parent = treeModel.getGroups().get(3).getParent();
        assertEquals(ParentType.GROUP, parent.getParentType());
        assertEquals("G1", parent.getParentCode());
        assertEquals("G4", treeModel.getShops().get(3).getParent().getParentCode());
    }

    @Test
    public void tagsAreReadByTypeOrAll() {
        TagType region = tagModel.getTagTypes().get(1);
        assertEquals("Region", region.getName());
        Tag tag = tagModel.getTagsByType(region).get(0);
        assertEquals("Coast", tag.getName());
        assertEquals("Region", tag.getTagType().getName());
        assertEquals(3, tagModel.getTags().size());
        assertTrue(tagModel.getTagsByType(null).isEmpty());
    }

    @Test
    public void everyListIsEmptyWhenTheServerIsNotReachable() {
        // Nothing is expected to listen on port 1, so each request fails to connect. The models
        // must still answer with empty lists, even though RestClient.get lets the failure through.
        System.setProperty("cashserver.url", "http://localhost:1");
        // The shared context keeps working afterwards because its client captured the stub's URL
        // when it was built.
        try (AnnotationConfigApplicationContext down = new AnnotationConfigApplicationContext(CashTreeConfig.class)) {
            AbstractTreeModel downTree = down.getBean(AbstractTreeModel.class);
            AbstractTagModel downTags = down.getBean(AbstractTagModel.class);
            assertTrue(downTree.getRoots(null).isEmpty());
            assertTrue(downTree.getGroupsByParentCode(null, "G1").isEmpty());
            assertTrue(downTags.getTagTypes().isEmpty());
            assertTrue(downTags.getTags().isEmpty());
        }
    }

    @Test
    public void converterGivesBackTheCodeOfAGroupParentOnly() {
        ParentGroupToParentObjectConverter converter = new ParentGroupToParentObjectConverter();
        // convertFrom goes the other way, from ParentObject to code string, and yields a code only
        // for a GROUP parent.
        assertEquals("G1", converter.convertFrom(new ParentObject(ParentType.GROUP, "G1"), null));
        assertNull(converter.convertFrom(new ParentObject(ParentType.MIDDLE_SERVER, "M1"), null));
        assertNull(converter.convertFrom(null, null));
    }
}
