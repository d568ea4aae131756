/*
 * Holds four strings describing one router (name, model, username, password), fixed at
 * construction and only read afterwards; null arguments are kept as given.
 */
package com.app.wifi.model;

public class RouterInfo {

    private final String name, model, username, password;

    public RouterInfo(String name, String model, String username, String password) {
        this.name = name;
        this.model = model;
        this.username = username;
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
