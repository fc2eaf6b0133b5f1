/*
 * Mapped JPA superclass giving every entity subclass a generated Long id, exposed by a getter
 * only.
 */
package org.example.jpadomain;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractEntity {

    @Id
    @GeneratedValue
    private Long id;

    public Long getId() {
        return id;
    }
}
