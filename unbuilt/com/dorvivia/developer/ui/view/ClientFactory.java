/*
 * Provider factory whose create builds a new DefaultServiceClient from the locator's context and
 * the ServiceDependency that the locator returns or builds.
 */
package com.dorvivia.developer.ui.view;

public final class ClientFactory extends ProviderFactory {
    final ServiceLocator2 serviceLocator;

    public ClientFactory(ServiceLocator2 serviceLocator2) {
        super(serviceLocator2, false, 1, null);
        this.serviceLocator = serviceLocator2;
    }

    @Override
    public ServiceClient create() {
        return new DefaultServiceClient(this.serviceLocator.ctx, (ServiceDependency) this.serviceLocator.getOrBuild(ServiceDependency.class));
    }
}
