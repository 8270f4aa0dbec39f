// Stand-in for the host's model manager, which fills the client data model under a lock.
package com.teamcenter.soa.internal.client.model;

import com.teamcenter.soa.client.model.ClientDataModel;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The client data model with the lock that guards its updates.
 */
public class PopulateModel extends ClientDataModel
{
    private final ReentrantLock lock = new ReentrantLock();

    public void lockModel()
    {
        lock.lock();
    }

    /**
     * Releases the lock if this thread holds it; a call that failed before locking unlocks nothing.
     */
    public void unlockModel()
    {
        if (lock.isHeldByCurrentThread())
        {
            lock.unlock();
        }
    }
}
