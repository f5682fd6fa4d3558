#!/usr/bin/env bash
# The start: launches MainActivity under Robolectric with the Flutter stand-in as its engine, sends one
# call on the "lk6_test_flutter_core" channel and prints what comes back.
#   build/start.sh METHOD [ARGUMENTS_AS_JSON [-Dname=value ...]]   (options: README.md, Start)
#   e.g. build/start.sh getPlatformVersion
#        build/start.sh startCoreTest '[["SIM","MEMORY","STORAGE"],"case-1"]'
set -euo pipefail
cd "$(dirname "$0")/.."
export JAVA_HOME=${JAVA_HOME_25:-$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -n 1)}
args=(-q -B test -Dtest=FlutterHost -Dsurefire.failIfNoSpecifiedTests=false -Dtest.output.redirect=false "-Dcall=$1")
[ $# -ge 2 ] && args+=("-Dargs=$2")
[ $# -ge 3 ] && args+=("${@:3}")
exec mvn "${args[@]}"
