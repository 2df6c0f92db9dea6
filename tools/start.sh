#!/usr/bin/env bash
# The start command: builds the app and runs its launcher activity under Robolectric (LaunchApp),
# with the backend stand-in; screenshots go to target/screenshots (or the folder given).
set -euo pipefail
cd "$(dirname "$0")/.."
out=${1:-target/screenshots}
mvn -q -B test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false -Dscreenshots="$out" \
  -DtrimStackTrace=false -Dsurefire.useFile=false
