/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.component;

/** The router's event manager; here only the type that an autowired field names. */
public class EventManageComponent extends ServiceComponent {
}
