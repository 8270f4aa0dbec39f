// Stand-in for the host's registry of strong types; the stand-in types need no registration.
package com.teamcenter.soa.client.model;

/**
 * Registers the strong object types; nothing to register here.
 */
public class StrongObjectFactory
{
    public static void init()
    {
    }
}
