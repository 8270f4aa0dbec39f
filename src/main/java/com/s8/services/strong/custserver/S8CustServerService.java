package com.s8.services.strong.custserver;

import com.s8.services.strong.custserver._2016_05.S8CustServer;
import com.teamcenter.soa.client.Connection;

/**
 * This class provides the getService() method used to communicate with the
 * custom service using the appropriate binding stub.
 */
public abstract class S8CustServerService implements S8CustServer
{
    /**
     * Returns the binding stub for the protocol used by the Connection.
     * 
     * @param connection The Connection
     * 
     * @return The binding stub for the appropriate protocol.
     */
    static public S8CustServerService getService(Connection connection)
    {

        // A null binding throws NullPointerException at the comparison below.
        String binding = connection.getBinding();

        // The match ignores case, so "rest" and "Rest" also select the REST stub.
        if (binding.equalsIgnoreCase("REST"))
        {
            return new S8CustServerRestBindingStub(connection);

        }
        else
        {
            // Every other binding fails at once instead of returning null.
            throw new IllegalArgumentException("The " + binding + " binding is not supported.");
        }
    }
}
