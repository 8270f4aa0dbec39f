package com.s8.services.strong.custserver._2016_05;

import com.teamcenter.soa.client.model.strong.Item;
import com.teamcenter.soa.client.model.strong.POM_object;

/**
 * This interface represents the S8CustServer 2016-05 service.
 */
public interface S8CustServer
{
    /**
     * The changeItemID operation.
     * 
     * @param targetTag The tag of the Item object for which to change the
     *            object ID.
     * @param newItemID The new ID for the Item object.
     * 
     * @return The result of the operation.
     */
    public S8CustResult changeItemID(Item targetTag, String newItemID);

    /**
     * The createProcess operation.
     * 
     * @param targetTags The list of the target items to be imported into the
     *            process.
     * @param processName The name of the process.
     * 
     * @return The result of the operation.
     */
    public S8CustResult createProcess(POM_object[] targetTags, String processName);

    /**
     * Plain result holder with public fields and no validation. A new instance has status 0,
     * errorCode 0 and an empty errorMessage.
     */
    public static class S8CustResult
    {
        public S8CustResult()
        {
            status = 0;
            // The message starts as empty rather than null. This holds only until toLocal
            // overwrites it with the wire value.
            errorMessage = "";
            errorCode = 0;
        }

        public int status;

        public String errorMessage = "";

        public int errorCode;

    }

}
