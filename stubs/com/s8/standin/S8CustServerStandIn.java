// Stand-in for the PLM server with the S8CustServer 2016-05 service deployed: a plain HTTP server on loopback.
package com.s8.standin;

import com.s8.schemas.custserver._2016_05.s8custserver.ChangeItemIDInput;
import com.s8.schemas.custserver._2016_05.s8custserver.CreateProcessInput;
import com.s8.services.strong.custserver.S8CustServerRestBindingStub;
import com.s8.services.strong.custserver._2016_05.S8CustServer.S8CustResult;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers changeItemID and createProcess on 127.0.0.1, keeping item IDs and processes in memory.
 */
public class S8CustServerStandIn
{
    // The UID that the binding sends for a null object.
    static final String PLACEHOLDER_UID = "AAAAAAAAAAAAAA";

    private final JAXBContext context;

    private final HttpServer server;

    private final Map<String, String> itemIds = new ConcurrentHashMap<String, String>();

    private final Map<String, List<String>> processes = new ConcurrentHashMap<String, List<String>>();

    /**
     * Starts the server on the given port of 127.0.0.1; port 0 takes a free one.
     */
    public S8CustServerStandIn(int port) throws IOException, JAXBException
    {
        context = JAXBContext.newInstance("com.s8.schemas.custserver._2016_05.s8custserver:com.teamcenter.schemas.soa._2006_03.base");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/CustServer-2016-05-S8CustServer/", this::handle);
        server.start();
    }

    public int getPort()
    {
        return server.getAddress().getPort();
    }

    /**
     * Returns the ID recorded for the item of that UID.
     */
    public String getItemID(String uid)
    {
        return itemIds.get(uid);
    }

    /**
     * Returns the target UIDs of the process of that name, in the order received.
     */
    public List<String> getProcessTargets(String processName)
    {
        return processes.get(processName);
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        String path = exchange.getRequestURI().getPath();
        S8CustResult result;
        try
        {
            Object input = context.createUnmarshaller().unmarshal(exchange.getRequestBody());
            if (path.endsWith("/changeItemID") && input instanceof ChangeItemIDInput)
            {
                result = changeItemID((ChangeItemIDInput) input);
            }
            else if (path.endsWith("/createProcess") && input instanceof CreateProcessInput)
            {
                result = createProcess((CreateProcessInput) input);
            }
            else
            {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody())
            {
                context.createMarshaller().marshal(S8CustServerRestBindingStub.toWire(result), out);
            }
        }
        catch (JAXBException e)
        {
            throw new IOException(e);
        }
    }

    private S8CustResult changeItemID(ChangeItemIDInput input)
    {
        String uid = input.getItemTag().getUid();
        String newItemID = input.getNewItemID();
        if (PLACEHOLDER_UID.equals(uid))
        {
            return error("changeItemID", 1, "No item: the placeholder UID " + uid + " was sent");
        }
        if (newItemID == null || newItemID.isEmpty())
        {
            return error("changeItemID", 2, "The new item ID is empty");
        }
        if (itemIds.containsValue(newItemID) && !newItemID.equals(itemIds.get(uid)))
        {
            return error("changeItemID", 3, "Item ID " + newItemID + " is already held by another item");
        }
        itemIds.put(uid, newItemID);
        System.out.println("changeItemID: item " + uid + " now has ID " + newItemID);
        return new S8CustResult();
    }

    private S8CustResult createProcess(CreateProcessInput input)
    {
        List<String> uids = new ArrayList<String>();
        for (ModelObject target : input.getTargetTags())
        {
            uids.add(target.getUid());
        }
        if (uids.isEmpty())
        {
            return error("createProcess", 4, "The process has no targets");
        }
        if (uids.contains(PLACEHOLDER_UID))
        {
            return error("createProcess", 5, "Target " + (uids.indexOf(PLACEHOLDER_UID) + 1) + " of " + uids.size()
                    + " is the placeholder UID of a null target");
        }
        processes.put(input.getProcessName(), uids);
        System.out.println("createProcess: process " + input.getProcessName() + " with targets " + uids);
        return new S8CustResult();
    }

    private static S8CustResult error(String operation, int errorCode, String errorMessage)
    {
        System.out.println(operation + " refused: " + errorMessage);
        S8CustResult result = new S8CustResult();
        result.status = -1;
        result.errorCode = errorCode;
        result.errorMessage = errorMessage;
        return result;
    }

    /**
     * Starts the server on the port given as the first argument.
     */
    public static void main(String[] args) throws Exception
    {
        S8CustServerStandIn server = new S8CustServerStandIn(Integer.parseInt(args[0]));
        System.out.println("S8CustServer stand-in listening on http://127.0.0.1:" + server.getPort());
    }
}
