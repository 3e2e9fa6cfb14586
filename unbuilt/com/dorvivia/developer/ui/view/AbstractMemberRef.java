/*
 * Abstract subtype that passes every constructor argument unchanged to ReflectiveMember.
 */
package com.dorvivia.developer.ui.view;

public abstract class AbstractMemberRef extends ReflectiveMember {
    public AbstractMemberRef(Object container, Class owner, String name, String signature, int flags) {
        super(container, owner, name, signature, flags);
    }
}
