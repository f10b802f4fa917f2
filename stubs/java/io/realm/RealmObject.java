// Stand-in for io.realm.RealmObject (Realm's native library cannot run on a JVM): the base class of
// the app's models, kept in the in-memory store of this folder's Realm.
package io.realm;

public abstract class RealmObject {
}
