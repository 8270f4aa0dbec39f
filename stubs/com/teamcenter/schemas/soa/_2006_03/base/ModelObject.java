// Stand-in for the host's base wire type of a model object: a UID only.
package com.teamcenter.schemas.soa._2006_03.base;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;

/**
 * The wire form of a model object, identified by its UID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ModelObject
{
    protected String uid;

    public String getUid()
    {
        return uid;
    }

    public void setUid(String value)
    {
        uid = value;
    }
}
