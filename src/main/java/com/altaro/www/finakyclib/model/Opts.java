/*
 * Maps the Opts element of a PID options document onto public string fields through Simple XML
 * annotations, and PidOptions holds it as its Opts child. Every attribute has required=false, so
 * reading a document that lacks one leaves that field null instead of failing.
 */
package com.altaro.www.finakyclib.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/** The {@code <Opts>} element of the RD service's PID options: capture counts and types, format, timeout, wadh, env. */
@Root(name = "Opts")
public class Opts {

    @Attribute(name = "env", required = false)
    public String env;

    /**
     * The counts are strings, so their text is kept without being parsed.
     */
    @Attribute(name = "fCount", required = false)
    public String fCount;

    @Attribute(name = "fType", required = false)
    public String fType;

    @Attribute(name = "iCount", required = false)
    public String iCount;

    @Attribute(name = "iType", required = false)
    public String iType;

    @Attribute(name = "pCount", required = false)
    public String pCount;

    @Attribute(name = "pType", required = false)
    public String pType;

    @Attribute(name = "format", required = false)
    public String format;

    @Attribute(name = "pidVer", required = false)
    public String pidVer;

    @Attribute(name = "timeout", required = false)
    public String timeout;

    @Attribute(name = "wadh", required = false)
    public String wadh;

    @Attribute(name = "posh", required = false)
    public String posh;
}
