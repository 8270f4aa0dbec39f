/*
 * Holds the changeItemID request that JAXB writes as XML: the item as a UID-bearing ModelObject
 * and the new ID; field access makes JAXB bind the fields, not the accessors.
 */
package com.s8.schemas.custserver._2016_05.s8custserver;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * The wire input of the changeItemID operation.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ChangeItemIDInput
{
    /**
     * The test shows a null item still reaching the server, as a placeholder UID.
     */
    protected ModelObject itemTag;

    protected String newItemID;

    public ModelObject getItemTag()
    {
        return itemTag;
    }

    public void setItemTag(ModelObject value)
    {
        itemTag = value;
    }

    public String getNewItemID()
    {
        return newItemID;
    }

    public void setNewItemID(String value)
    {
        newItemID = value;
    }
}
