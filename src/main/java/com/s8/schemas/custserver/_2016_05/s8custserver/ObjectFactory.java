/*
 * Registers this package's three wire types with JAXB, so a context built from the package name
 * can find them; each method returns a new empty instance.
 */
package com.s8.schemas.custserver._2016_05.s8custserver;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Creates the wire types of the S8CustServer 2016-05 service.
 */
@XmlRegistry
public class ObjectFactory
{
    public ChangeItemIDInput createChangeItemIDInput()
    {
        return new ChangeItemIDInput();
    }

    public CreateProcessInput createCreateProcessInput()
    {
        return new CreateProcessInput();
    }

    public S8CustResult createS8CustResult()
    {
        return new S8CustResult();
    }
}
