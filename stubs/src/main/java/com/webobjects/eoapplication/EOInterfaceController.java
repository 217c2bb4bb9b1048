// Stand-in for the WebObjects EOApplication class of the same name: a controller whose window is
// built by its archive class, _<Class>_EOArchive_<Language> (the language of the user.language
// property, which sets the default locale, in English), else _<Class>_EOArchive_English, else _<Class>_EOArchive.
package com.webobjects.eoapplication;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSDisposableRegistry;

import java.awt.Component;
import java.util.Locale;

public class EOInterfaceController extends EOComponentController {

    public EOInterfaceController() {
    }

    /** The windows here show no records of their own, so the editing context is not kept. */
    public EOInterfaceController(EOEditingContext substitutionEditingContext) {
    }

    protected Component _newComponent() {
        String archiveName = getClass().getPackageName() + "._" + getClass().getSimpleName() + "_EOArchive";
        String language = Locale.forLanguageTag(System.getProperty("user.language")).getDisplayLanguage(Locale.ENGLISH);
        for (String name : new String[] {archiveName + "_" + language, archiveName + "_English", archiveName}) {
            Class<?> archiveClass;
            try {
                archiveClass = Class.forName(name, true, getClass().getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                EOArchive archive = (EOArchive)archiveClass.getConstructor(Object.class, NSDisposableRegistry.class)
                    .newInstance(this, new NSDisposableRegistry());
                controllerDidLoadArchive(archive._load());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot load " + name, e);
            }
            return _component;
        }
        throw new IllegalStateException("No archive for " + getClass().getName());
    }

    protected void controllerDidLoadArchive(NSDictionary namedObjects) {
    }
}
