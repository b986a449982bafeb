package com.altaro.www.finakyclib.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** The Aadhaar RD service's PID options document: {@code <PidOptions ver="1.0"><Opts .../></PidOptions>}. */
@Root(name = "PidOptions")
public class PidOptions {

    @Attribute(name = "ver", required = false)
    public String ver;

    @Element(name = "Opts", required = false)
    public Opts Opts;
}
