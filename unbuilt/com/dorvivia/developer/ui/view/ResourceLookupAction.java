package com.dorvivia.developer.ui.view;

import java.io.IOException;
import java.net.URL;
import java.security.PrivilegedAction;
import java.util.Enumeration;

/**
 * Privileged lookups of the commons-logging configuration resources.
 *
 */
public final class ResourceLookupAction
    implements PrivilegedAction {

    // Private constants
    /** Mode that opens the LogFactory service file; any other mode lists the properties files */
    private static final int LOAD_RESOURCE = 0; 

    /** Helper variable used to determine which actions are performed */ 
    public final int mode;

    /** Class loader used for lookups; the system loader is used when null */
    public final ClassLoader loader;

    /**
     * Constructor.
     * @param loader used for lookups
     * @param mode representing the mode
     */
    public ResourceLookupAction(ClassLoader loader, int mode) {
        this.mode = mode;
        this.loader = loader;
    }


    @Override
    public final Object run() {
        // Mode 0 opens the LogFactory service file as a stream. Any other mode returns an
        // Enumeration of commons-logging.properties URLs.
        switch( mode ) {
            case LOAD_RESOURCE:
                // A null loader falls back to the system class loader. The result is null when the
                // resource is not found.
                if( loader != null ) {
                    return loader.getResourceAsStream( "META-INF/services/org.apache.commons.logging.LogFactory");
                }
                return ClassLoader.getSystemResourceAsStream( "META-INF/services/org.apache.commons.logging.LogFactory");
            default:
                Enumeration<URL> enumeration = null;
                // An IOException is logged only when diagnostics are enabled. A NoSuchMethodError
                // is swallowed. In both cases null is returned.
                try {
                    if( loader != null ) {
                        enumeration = loader.getResources( "commons-logging.properties");
                    } else {
                        enumeration = ClassLoader.getSystemResources( "commons-logging.properties");
                    }
                } catch( IOException e ) {
                    if( DiagnosticLog.isDiagnosticsEnabled() ) {
                        DiagnosticLog.logDiagnostic(
                            new StringBuffer()
                                .append( "Exception while trying to find configuration file " )
                                .append( "commons-logging.properties" )
                                .append( ":" )
                                .append( e.getMessage() )
                                .toString()
                        );
                    }

                    /* ignore */
                } catch( NoSuchMethodError e ) {
                    /* ignore, the method is not available */
                }

                // This may be null, so callers must handle that case.
                return enumeration;
        }   
    }
}
