/*
 * Carries an operation's outcome on the wire; the test shows toWire and toLocal converting between
 * these BigInteger fields and the local result's numeric fields, keeping negatives such as status
 * -1 and code -42.
 */
package com.s8.schemas.custserver._2016_05.s8custserver;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.math.BigInteger;

/**
 * The wire result of the S8CustServer 2016-05 operations.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class S8CustResult
{
    /**
     * The test reads 0 as success and -1 as refusal; errorCode and errorMessage then say why.
     */
    protected BigInteger status;

    protected String errorMessage;

    protected BigInteger errorCode;

    public BigInteger getStatus()
    {
        return status;
    }

    public void setStatus(BigInteger value)
    {
        status = value;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public void setErrorMessage(String value)
    {
        errorMessage = value;
    }

    public BigInteger getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(BigInteger value)
    {
        errorCode = value;
    }
}
