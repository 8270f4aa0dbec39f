package com.s8.services.strong.custserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.s8.services.strong.custserver._2016_05.S8CustServer.S8CustResult;
import com.s8.standin.S8CustServerStandIn;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.strong.Item;
import com.teamcenter.soa.client.model.strong.POM_object;

import java.math.BigInteger;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class S8CustServerServiceTest
{
    /**
     * Shared by all tests, so the item IDs and processes it records persist between them; tests
     * use distinct UIDs, IDs and process names to stay independent.
     */
    static S8CustServerStandIn server;

    static String address;

    @BeforeAll
    static void startServer() throws Exception
    {
        // Port 0 lets the system pick a free port, read back through getPort to build the address.
        server = new S8CustServerStandIn(0);
        address = "http://127.0.0.1:" + server.getPort();
    }

    static S8CustServerService rest()
    {
        return S8CustServerService.getService(new Connection(address, "REST"));
    }

    @Test
    void getServiceGivesRestStubInAnyCaseAndRejectsOtherBindings()
    {
        // Binding names match regardless of case: "rest" still gives the REST stub.
        assertInstanceOf(S8CustServerRestBindingStub.class, S8CustServerService.getService(new Connection(address, "rest")));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> S8CustServerService.getService(new Connection(address, "SOAP")));
        // The error has to name the rejected binding.
        assertTrue(e.getMessage().contains("SOAP"));
    }

    @Test
    void changeItemIDSendsTheUidOrThePlaceholderForNull()
    {
        // Status 0 is success, after which the server holds the new ID under the item's UID.
        assertEquals(0, rest().changeItemID(new Item("item-1"), "ID-1").status);
        assertEquals("ID-1", server.getItemID("item-1"));
        // A null item is not refused on the client: the binding sends the placeholder UID, and the
        // server answers status -1, code 1.
        S8CustResult refused = rest().changeItemID(null, "ID-2");
        assertEquals(-1, refused.status);
        assertEquals(1, refused.errorCode);
        assertEquals("No item: the placeholder UID AAAAAAAAAAAAAA was sent", refused.errorMessage);
    }

    @Test
    void createProcessSendsTargetsInOrderWithThePlaceholderForNull()
    {
        // The null is second of three targets, so the server reports "Target 2 of 3" (1-based)
        // with code 5.
        S8CustResult refused = rest().createProcess(new POM_object[] { new Item("a"), null, new Item("b") }, "Held");
        assertEquals(-1, refused.status);
        assertEquals(5, refused.errorCode);
        assertEquals("Target 2 of 3 is the placeholder UID of a null target", refused.errorMessage);
        assertEquals(0, rest().createProcess(new POM_object[] { new Item("c"), new Item("a"), new Item("b") }, "Review").status);
        // Targets arrive in the caller's order c, a, b, not sorted.
        assertEquals(List.of("c", "a", "b"), server.getProcessTargets("Review"));
    }

    @Test
    void clientDataModelIsEmptiedUnlessCachingIsExactlyTrue()
    {
        // The option is compared case-sensitively: only "true" keeps the model, while "false" and
        // "TRUE" both empty it.
        for (String option : new String[] { "false", "TRUE", "true" })
        {
            Connection connection = new Connection(address, "REST");
            connection.setOption("OPT_CACHE_MODEL_OBJECTS", option);
            ClientDataModel model = connection.getClientDataModel();
            S8CustServerService service = S8CustServerService.getService(connection);
            Item item = new Item("cached");
            model.addObject(item);
            service.changeItemID(item, "cached-" + option);
            // After a call the model still holds the object only when the option is exactly
            // "true".
            assertEquals(option.equals("true"), model.getObject("cached") != null, "changeItemID, " + option);
            // Re-added so the createProcess check does not depend on what changeItemID left.
            model.addObject(item);
            service.createProcess(new POM_object[] { item }, "cached-" + option);
            assertEquals(option.equals("true"), model.getObject("cached") != null, "createProcess, " + option);
        }
    }

    @Test
    void toWireAndToLocalKeepAResult()
    {
        S8CustResult local = new S8CustResult();
        local.status = -1;
        local.errorCode = -42;
        local.errorMessage = "refused";
        // toWire widens the numeric fields to BigInteger and copies the message.
        com.s8.schemas.custserver._2016_05.s8custserver.S8CustResult wire = S8CustServerRestBindingStub.toWire(local);
        assertEquals(BigInteger.valueOf(-1), wire.getStatus());
        assertEquals(BigInteger.valueOf(-42), wire.getErrorCode());
        assertEquals("refused", wire.getErrorMessage());
        // toLocal gets null for its second argument; the check covers only the three result
        // fields.
        S8CustResult back = S8CustServerRestBindingStub.toLocal(wire, null);
        assertEquals(-1, back.status);
        assertEquals(-42, back.errorCode);
        assertEquals("refused", back.errorMessage);
    }
}
