import com.s8.services.strong.custserver.S8CustServerService;
import com.s8.services.strong.custserver._2016_05.S8CustServer.S8CustResult;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.strong.Item;

/**
 * Calls changeItemID on the first item and createProcess on all of them over the REST binding.
 * Arguments: the server's address, a process name, a new item ID and one or more item UIDs.
 */
public class Example
{
    public static void main(String[] args)
    {
        S8CustServerService service = S8CustServerService.getService(new Connection(args[0], "REST"));
        Item[] items = new Item[args.length - 3];
        for (int ii = 0; ii < items.length; ii++)
        {
            items[ii] = new Item(args[ii + 3]);
        }
        print("changeItemID", service.changeItemID(items[0], args[2]));
        print("createProcess", service.createProcess(items, args[1]));
    }

    private static void print(String operation, S8CustResult result)
    {
        System.out.println(operation + ": status " + result.status + ", errorCode " + result.errorCode
                + ", errorMessage " + result.errorMessage);
    }
}
