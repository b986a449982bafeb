/*
 * Implements the name and version getters of ScriptEngineFactory by reading the standard
 * javax.script keys through getParameter, so a subclass only has to answer getParameter for those
 * keys.
 */
package script;

import javax.script.ScriptEngineFactory;

public abstract class ScriptEngineFactoryBase implements ScriptEngineFactory {

    @Override
    public String getEngineName() {
        return (String) getParameter("javax.script.engine");
    }

    @Override
    public String getEngineVersion() {
        return (String) getParameter("javax.script.engine_version");
    }

    @Override
    public String getLanguageName() {
        return (String) getParameter("javax.script.language");
    }

    @Override
    public String getLanguageVersion() {
        return (String) getParameter("javax.script.language_version");
    }

    public String getName() {
        return (String) getParameter("javax.script.name");
    }
}
