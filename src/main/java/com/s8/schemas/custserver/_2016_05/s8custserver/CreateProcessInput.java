package com.s8.schemas.custserver._2016_05.s8custserver;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The wire input of the createProcess operation.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class CreateProcessInput
{
    protected List<ModelObject> targetTags = new ArrayList<ModelObject>();

    protected String processName;

    /**
     * Returns the live list of targets; callers add to it in place.
     */
    public List<ModelObject> getTargetTags()
    {
        return targetTags;
    }

    public String getProcessName()
    {
        return processName;
    }

    public void setProcessName(String value)
    {
        processName = value;
    }
}
