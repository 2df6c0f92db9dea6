// Stand-in for the Agora Flexible Classroom UI kit (not served): what the classroom hands its
// components when they are set up. The project's components ask nothing of it.
package com.agora.edu.component.common;

public interface IAgoraUIProvider {
}
