/*
 * Empty marker class with no members, state or behaviour of its own.
 */
package amplify.call;

public final class CallApplication_ComponentTreeDeps {
}
