// Stand-in for the RxPermissions library (RxJava 1 package). Not the library. This app only declares
// a field of this type (StartActivity) and never constructs or calls it, so the class has no members.
package com.tbruyelle.rxpermissions;

public class RxPermissions {
}
