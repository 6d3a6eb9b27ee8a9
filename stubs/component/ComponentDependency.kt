// Stand-in: the Firebase component that the ML Kit logger factory requires (`component.ComponentDependency`).
package component

class ComponentDependency
