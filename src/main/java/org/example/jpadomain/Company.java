/*
 * JPA entity for a company that holds only a name, plus its inherited generated id.
 */
package org.example.jpadomain;

import javax.persistence.Entity;

@Entity
public class Company extends AbstractEntity {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
