package com.s8.services.strong.custserver;

import com.s8.schemas.custserver._2016_05.s8custserver.ChangeItemIDInput;
import com.s8.schemas.custserver._2016_05.s8custserver.CreateProcessInput;
import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.schemas.soa._2006_03.base.ObjectFactory;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.client.model.strong.Item;
import com.teamcenter.soa.client.model.strong.POM_object;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

import java.math.BigInteger;
import java.util.List;

/**
 * Communicates with the S8CustServer service over the REST binding.
 */
public class S8CustServerRestBindingStub extends S8CustServerService
{
    // The REST Client.
    private Sender restSender;
    // The REST Populate Model.
    private PopulateModel modelManager;
    // The Connection.
    private Connection localConnection;

    // The base factory from which all base types are created.
    static ObjectFactory baseFactory = new ObjectFactory();
    // The factory from which all object types are created.
    static com.s8.schemas.custserver._2016_05.s8custserver.ObjectFactory custServerFactory = new com.s8.schemas.custserver._2016_05.s8custserver.ObjectFactory();

    // The port name to be used for the S8CustServer 2016-05 service.
    static final String S8CUSTSERVER_201605_PORT_NAME = "CustServer-2016-05-S8CustServer";
    // The context path to be used for the S8CustServer 2016-05 service.
    static final String S8CUSTSERVER_201605_CONTEXT_PATH = "com.s8.schemas.custserver._2016_05.s8custserver:com.teamcenter.schemas.soa._2006_03.base";

    /**
     * Constructor. This method is called by the S8CustServerService
     * getService() method.
     * 
     * @param connection The Connection.
     */
    public S8CustServerRestBindingStub(Connection connection)
    {
        // Every call reads this connection's sender, model manager and options.
        localConnection = connection;

        restSender = localConnection.getSender();
        // Any model manager that is not a PopulateModel fails here with ClassCastException.
        modelManager = (PopulateModel) localConnection.getModelManager();

        // Initialize the strong object factory.
        StrongObjectFactory.init();
    }

    /**
     * Converts a local S8CustResult to its wire representation.
     * 
     * @param localNested A local S8CustResult.
     * 
     * @return The wire representation of the S8CustResult.
     */
    public static com.s8.schemas.custserver._2016_05.s8custserver.S8CustResult toWire(S8CustResult localNested)
    {
        com.s8.schemas.custserver._2016_05.s8custserver.S8CustResult wireNested = custServerFactory.createS8CustResult();

        // Going through the decimal string keeps every int exact, negatives included; for example
        // status -1 becomes BigInteger -1.
        wireNested.setStatus(new BigInteger(Integer.toString(localNested.status)));

        wireNested.setErrorMessage(localNested.errorMessage);

        wireNested.setErrorCode(new BigInteger(Integer.toString(localNested.errorCode)));

        return wireNested;
    }

    /**
     * Converts a wire S8CustResult to its local representation.
     * 
     * @param wireNested A wire S8CustResult.
     * @param modelManager The model manager.
     * 
     * @return The local representation of the S8CustResult.
     */
    public static S8CustResult toLocal(com.s8.schemas.custserver._2016_05.s8custserver.S8CustResult wireNested,
            PopulateModel modelManager)
    {
        // The modelManager parameter is not read; the result holds only plain fields.
        S8CustResult localNested = new S8CustResult();

        // intValue() keeps only the low 32 bits, so a wire value outside int range wraps silently.
        // A null status or error code throws NullPointerException.
        localNested.status = wireNested.getStatus().intValue();

        // The wire message is copied as is and may replace the empty-string default with null.
        localNested.errorMessage = wireNested.getErrorMessage();

        localNested.errorCode = wireNested.getErrorCode().intValue();

        return localNested;
    }

    /**
     * The changeItemID operation.
     * 
     * @param targetTag The tag of the Item object for which to change the
     *            object ID.
     * @param newItemID The new ID for the Item object.
     * 
     * @return The result of the operation.
     */
    @Override
    public S8CustResult changeItemID(Item targetTag, String newItemID)
    {
        // Once the try is entered, the finally always pops the request ID and unlocks the model,
        // on success or on any exception.
        try
        {
            // Tags the outgoing request; paired with popRequestId in the finally block.
            restSender.pushRequestId();

            Monitor.markStart("com.s8.services.strong.custserver.S8CustServerRestBindingStub.changeItemID");

            Monitor.markStart("com.s8.services.strong.custserver.S8CustServerRestBindingStub.changeItemID.localToWire");

            ChangeItemIDInput input = custServerFactory.createChangeItemIDInput();
            ModelObject wireTargetTag = baseFactory.createModelObject();

            // A null item is not rejected. It is sent as a model object with a fixed placeholder
            // UID.
            if (targetTag == null)
            {
                wireTargetTag.setUid("AAAAAAAAAAAAAA");
            }
            else
                wireTargetTag.setUid(targetTag.getUid());

            input.setItemTag(wireTargetTag);

            input.setNewItemID(newItemID);

            Monitor.markEnd("com.s8.services.strong.custserver.S8CustServerRestBindingStub.changeItemID.localToWire");

            // The port and operation names pick the server operation. The same context path is
            // passed for both the request and the response types.
            com.s8.schemas.custserver._2016_05.s8custserver.S8CustResult wireResult = (com.s8.schemas.custserver._2016_05.s8custserver.S8CustResult) restSender
                    .invoke2(S8CUSTSERVER_201605_PORT_NAME,
                            "changeItemID", input,
                            S8CUSTSERVER_201605_CONTEXT_PATH,
                            S8CUSTSERVER_201605_CONTEXT_PATH);

            // Lock the model for the responseCache operations.
            modelManager.lockModel();

            Monitor.markStart("com.s8.services.strong.custserver.S8CustServerRestBindingStub.changeItemID.wireToLocal");

            // Converted while the model lock taken above is held.
            S8CustResult result = toLocal(wireResult, modelManager);

            // Unless the option is exactly "true" (the comparison is case-sensitive), the whole
            // client data model is cleared after every call. This includes objects loaded by
            // earlier calls.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                // Remove all objects from the ClientDataModel.
                localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.s8.services.strong.custserver.S8CustServerRestBindingStub.changeItemID.wireToLocal");

            Monitor.markEnd("com.s8.services.strong.custserver.S8CustServerRestBindingStub.changeItemID");

            return result;
        }
        finally
        {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

    /**
     * The createProcess operation.
     * 
     * @param targetTags The list of the target items to be imported into the
     *            process.
     * @param processName The name of the process.
     * 
     * @return The result of the operation.
     */
    @Override
    public S8CustResult createProcess(POM_object[] targetTags, String processName)
    {
        try
        {
            restSender.pushRequestId();

            Monitor.markStart("com.s8.services.strong.custserver.S8CustServerRestBindingStub.createProcess");

            Monitor.markStart("com.s8.services.strong.custserver.S8CustServerRestBindingStub.createProcess.localToWire");

            CreateProcessInput input = custServerFactory.createCreateProcessInput();
            // The list returned by the input is filled in place, so no setter is called for the
            // targets.
            List<ModelObject> wireTargetTagsList = input.getTargetTags();

            // A null array throws NullPointerException; an empty array sends an empty target list.
            for (int ii = 0; ii < targetTags.length; ii++)
            {
                ModelObject wireTargetTag = baseFactory.createModelObject();

                // A null entry keeps its place with the placeholder UID, so the wire list has as
                // many entries as the array.
                if (targetTags[ii] == null)
                {
                    wireTargetTag.setUid("AAAAAAAAAAAAAA");
                }
                else
                    wireTargetTag.setUid(targetTags[ii].getUid());

                // Entries go in array order, so the server sees targets in the caller's order.
                wireTargetTagsList.add(wireTargetTag);
            }

            input.setProcessName(processName);

            Monitor.markEnd("com.s8.services.strong.custserver.S8CustServerRestBindingStub.createProcess.localToWire");

            com.s8.schemas.custserver._2016_05.s8custserver.S8CustResult wireResult = (com.s8.schemas.custserver._2016_05.s8custserver.S8CustResult) restSender
                    .invoke2(S8CUSTSERVER_201605_PORT_NAME,
                            "createProcess", input,
                            S8CUSTSERVER_201605_CONTEXT_PATH,
                            S8CUSTSERVER_201605_CONTEXT_PATH);

            // Lock the model for the responseCache operations.
            modelManager.lockModel();

            Monitor.markStart("com.s8.services.strong.custserver.S8CustServerRestBindingStub.createProcess.wireToLocal");

            S8CustResult result = toLocal(wireResult, modelManager);

            // Same rule as in changeItemID: only the exact value "true" keeps cached objects.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                // Remove all objects from the ClientDataModel.
                localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.s8.services.strong.custserver.S8CustServerRestBindingStub.createProcess.wireToLocal");

            Monitor.markEnd("com.s8.services.strong.custserver.S8CustServerRestBindingStub.createProcess");

            return result;
        }
        finally
        {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
    }

}
