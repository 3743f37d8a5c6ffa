/*
 * Declares no members of its own and only extends FunctionType.
 */
package app.binding;

import app.functions.FunctionType;

public interface BindingFactory extends FunctionType {
}
