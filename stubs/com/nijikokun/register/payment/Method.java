// Register economy stand-in.
package com.nijikokun.register.payment;

import java.util.*;

/**
 * Register's Method is an interface; this stub is a concrete class.
 */
public class Method {

	final Map<String, MethodAccount> accounts = new HashMap<>();

	public boolean hasAccount(String name) { return accounts.containsKey(name); }

	public MethodAccount getAccount(String name) {
		return accounts.computeIfAbsent(name, key -> new MethodAccount());
	}

	public static class MethodAccount {

		double balance;

		public double balance() { return balance; }
		public boolean hasEnough(double amount) { return balance >= amount; }
		public void add(double amount) { balance += amount; }
		public void subtract(double amount) { balance -= amount; }
	}
}
