/*
 * Lets an object expose the ModuleScope it belongs to.
 */
package app.modules;

public interface ScopeProvider {
    ModuleScope getScope();
}
