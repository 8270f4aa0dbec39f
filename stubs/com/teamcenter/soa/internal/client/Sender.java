// Stand-in for the host's REST sender: posts JAXB-written XML to the server and reads the answer.
package com.teamcenter.soa.internal.client;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends service requests to the server at one address, tagged with the current request ID.
 */
public class Sender
{
    // Built once per context path; a JAXBContext is costly to make and safe to share.
    private static final Map<String, JAXBContext> contexts = new ConcurrentHashMap<String, JAXBContext>();

    private final String address;

    private final Deque<String> requestIds = new ArrayDeque<String>();

    public Sender(String address)
    {
        this.address = address;
    }

    public void pushRequestId()
    {
        requestIds.push(UUID.randomUUID().toString());
    }

    public void popRequestId()
    {
        requestIds.pop();
    }

    /**
     * Posts the input to {@code <address>/<port>/<operation>} and returns the unmarshalled answer.
     * A failed exchange throws.
     */
    public Object invoke2(String port, String operation, Object input, String requestContextPath,
            String responseContextPath)
    {
        try
        {
            HttpURLConnection http = (HttpURLConnection) new URL(address + "/" + port + "/" + operation).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/xml");
            http.setRequestProperty("X-Request-Id", requestIds.peek());
            try (OutputStream out = http.getOutputStream())
            {
                context(requestContextPath).createMarshaller().marshal(input, out);
            }
            if (http.getResponseCode() != HttpURLConnection.HTTP_OK)
            {
                throw new IOException(operation + " failed: HTTP " + http.getResponseCode());
            }
            try (InputStream in = http.getInputStream())
            {
                return context(responseContextPath).createUnmarshaller().unmarshal(in);
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        catch (JAXBException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static JAXBContext context(String contextPath) throws JAXBException
    {
        JAXBContext context = contexts.get(contextPath);
        if (context == null)
        {
            context = JAXBContext.newInstance(contextPath);
            contexts.put(contextPath, context);
        }
        return context;
    }
}
