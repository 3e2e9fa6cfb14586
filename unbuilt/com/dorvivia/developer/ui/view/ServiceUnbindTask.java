/*
 * Tears down a service link, chosen by kind. Kind 0 unbinds a ServiceConnector if it still holds a
 * service, clearing bound, service and connection, and then always calls afterUnbind. Any other
 * kind takes the connector from a ServiceConnectionHandler, removes its death recipient from the
 * service binder, and clears service and bound.
 */
package com.dorvivia.developer.ui.view;

public final class ServiceUnbindTask extends TaskCompletionRunnable {
    public final int kind;
    public final Object owner;

    public ServiceUnbindTask(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                ServiceConnector connector = (ServiceConnector) this.owner;
                // With no service held, unbindService is skipped, but afterUnbind still runs.
                if (connector.service != null) {
                    Object[] objArr = new Object[0];
                    connector.logger.log("Unbind from service.", objArr);
                    connector.context.unbindService(connector.connection);
                    connector.bound = false;
                    connector.service = null;
                    connector.connection = null;
                }
                connector.afterUnbind();
                return;
            default:
                ServiceConnectionHandler handler = (ServiceConnectionHandler) this.owner;
                ServiceConnector boundConnector = handler.connector;
                boundConnector.logger.log("unlinkToDeath", new Object[0]);
                // The service must still be set here, since its binder is read without a null
                // check.
                boundConnector.service.asBinder().unlinkToDeath(boundConnector.deathRecipient, 0);
                handler.connector.service = null;
                handler.connector.bound = false;
                return;
        }
    }
}
