// Stand-in for the EJS runtime's link to an external application. None is linked to this model.
package org.colos.ejs.library.external;

public interface ExternalApp {
}
