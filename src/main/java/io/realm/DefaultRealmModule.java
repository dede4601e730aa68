package io.realm;

/**
 * Generated module of the app's own model classes: a configuration without modules() holds these,
 * through DefaultRealmModuleMediator.
 */
public class DefaultRealmModule {
}
