// Stand-in for the host's performance monitor; it records nothing.
package com.teamcenter.soa.internal.common;

/**
 * Marks the start and end of timed sections.
 */
public class Monitor
{
    public static void markStart(String name)
    {
    }

    public static void markEnd(String name)
    {
    }
}
