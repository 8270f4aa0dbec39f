// Stand-in for the host's client connection: a server address, a binding, a sender, a model and options.
package com.teamcenter.soa.client;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A connection to the server at one address over one binding.
 */
public class Connection
{
    private final String binding;

    private final Sender sender;

    private final PopulateModel model = new PopulateModel();

    private final Map<String, String> options = new ConcurrentHashMap<String, String>();

    /**
     * @param address The server's address, such as http://127.0.0.1:8080.
     * @param binding The binding name, such as REST.
     */
    public Connection(String address, String binding)
    {
        this.binding = binding;
        sender = new Sender(address);
        options.put("OPT_CACHE_MODEL_OBJECTS", "false");
    }

    public String getBinding()
    {
        return binding;
    }

    public Sender getSender()
    {
        return sender;
    }

    public ClientDataModel getModelManager()
    {
        return model;
    }

    public ClientDataModel getClientDataModel()
    {
        return model;
    }

    public String getOption(String name)
    {
        return options.get(name);
    }

    public void setOption(String name, String value)
    {
        options.put(name, value);
    }
}
