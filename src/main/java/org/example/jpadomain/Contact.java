/*
 * JPA entity for a named contact linked many-to-one to a Company; the company can be set but has
 * no getter here.
 */
package org.example.jpadomain;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class Contact extends AbstractEntity {

    private String name;

    @ManyToOne
    private Company company;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCompany(Company company) {
        this.company = company;
    }
}
